/*
 * Holds one grid cell's image and progress bar for MainCategoryAdopter reuse.
 */
package com.brivarel.happywedding.Adopter;

import android.widget.ImageView;
import android.widget.ProgressBar;

class Holder2{
    ImageView icon;
    public ProgressBar progressBar;

}
