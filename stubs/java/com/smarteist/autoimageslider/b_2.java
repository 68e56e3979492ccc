// Stand-in for the image slider's indicator animations (shrunk name b_2).
package com.smarteist.autoimageslider;

public enum b_2 {
    WORM
}
