package com.selnonex.isolib;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * An application object exposes its context, its ZalbenixInterface and an Executor for network work
 * through this.
 */
public abstract  interface IZalbenixApplication {
    public Context getApplicationContext();
    public abstract void initialize() ;
    public ZalbenixInterface getZalbenixManager() ;
    public Executor getNetworkIO() ;
}
