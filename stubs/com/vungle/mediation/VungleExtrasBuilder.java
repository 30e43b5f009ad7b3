// Stand-in for Vungle's mediation extras builder (an ad service, not served here): puts the
// placements into the extras bundle of an ad request.
package com.vungle.mediation;

import android.os.Bundle;

public class VungleExtrasBuilder {
    private final String[] placements;

    public VungleExtrasBuilder(String[] placements) {
        this.placements = placements;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putStringArray("placements", placements);
        return extras;
    }
}
