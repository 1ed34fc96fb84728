package com.yy.base.entity;

/**
 * The app's start-up settings. forceState 0 lets a tap on the start-up image close it.
 */
public class InitDataVo {
    private final int forceState;

    public InitDataVo(int forceState) {
        this.forceState = forceState;
    }

    public int getForceState() {
        return forceState;
    }
}
