// Stand-in for the looping layout manager library's LoopingLayoutManager: only the private
// extraLayoutSpace field, which the app reaches by reflection.
package com.bekawestberg.loopinglayout.library;

public class LoopingLayoutManager {
    private int extraLayoutSpace;
}
