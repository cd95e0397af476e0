/*
 * Stand-in for the ad service's AdRequest (com.google.ads), which no registry here serves.
 * A request carries nothing, and no request fails, so ErrorCode has no values.
 */
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
	}
}
