package com.elreria.gamecenter.Agoura;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
