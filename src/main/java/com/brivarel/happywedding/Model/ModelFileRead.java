package com.brivarel.happywedding.Model;

/**
 * An entry of CheckArraylist's file list. Nothing reads a member of it yet.
 */
public class ModelFileRead {
}
