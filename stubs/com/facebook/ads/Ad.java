// Stand-in for the Audience Network SDK (not served here): only the members this project calls.
package com.facebook.ads;

public interface Ad {
}
