// Stand-in for the ad service's AdRequest: it carries nothing, since no ad network is reached.
package com.google.ads;

public class AdRequest {
}
