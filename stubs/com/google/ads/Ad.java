/*
 * Stand-in for the ad service's Ad type (com.google.ads), which no registry here serves.
 * It only lets the game's code build and run; it shows no ads.
 */
package com.google.ads;

public interface Ad {
}
