/*
 * Holds one ImageView reference, a view holder with a single field.
 */
package com.brivarel.happywedding.Adopter;

import android.widget.ImageView;

class HolderGridview1{
    ImageView imageView;
}
