// Stand-in for mojo.app's DisplayMode: the game has the one fixed 480x800 screen, so nothing lists modes.
package com.valnomex.square;

class c_DisplayMode{
}
