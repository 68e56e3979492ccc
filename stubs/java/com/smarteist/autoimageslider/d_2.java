// Stand-in for the image slider's slide animations (shrunk name d_2).
package com.smarteist.autoimageslider;

public enum d_2 {
    SIMPLETRANSFORMATION
}
