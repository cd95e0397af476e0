package de.renrelix.upanddowntheriver;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
