// Stand-in for Vungle's AdMob mediation adapter (an ad service, not served here): only a key for
// the extras of an ad request.
package com.vungle.mediation;

public class VungleAdapter {
}
