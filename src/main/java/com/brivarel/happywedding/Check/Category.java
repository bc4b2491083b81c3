/*
 * Keeps one process-wide category list; the getter returns that same list object, so all readers
 * share it and see each other's changes.
 */
package com.brivarel.happywedding.Check;

import com.brivarel.happywedding.Model.Urlmodel;

import java.util.ArrayList;

public class Category {
    public static ArrayList<Urlmodel> category=new ArrayList<>();

    public static ArrayList<Urlmodel> getCategory() {
        return category;
    }

    public static void setCategory(ArrayList<Urlmodel> category) {
        Category.category = category;
    }
}
