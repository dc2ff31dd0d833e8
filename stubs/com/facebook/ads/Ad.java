// Stand-in for Meta Audience Network's Ad (not served here): what every ad object is.
package com.facebook.ads;

public interface Ad {
}
