// Stand-in for an obfuscated Material date-picker class (Material stays off the class path).
package com.google.android.material.datepicker;

public class n_2 {
    public void e() {
    }
}
