/*
 * Stores one Urlmodel in a static field, which stays null until setUrlmodel is called.
 */
package com.brivarel.happywedding.Check;

import com.brivarel.happywedding.Model.Urlmodel;

public class backpress {
    public static Urlmodel urlmodel;

    public static Urlmodel getUrlmodel() {
        return urlmodel;
    }

    public static void setUrlmodel(Urlmodel urlmodel) {
        backpress.urlmodel = urlmodel;
    }
}
