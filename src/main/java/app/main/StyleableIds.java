/*
 * Holds int arrays of attribute resource ids, in the form Android's styled-attribute lookups take.
 * Each element's position is the index used to read that attribute back. strokeColorAttrs names
 * android.R.attr.strokeColor; the other arrays give their ids as literal numbers.
 */
package app.main;

public abstract class StyleableIds {

    public static final int[] attrsA = {16842927, 16842948, 2130968873};
    public static final int[] attrsB = {16842931, 2130968978, 2130968980, 2130968982};
    public static final int[] strokeColorAttrs = {android.R.attr.strokeColor};
    public static final int[] attrsD = {16842904, 16842927, 2130968803, 2130968805, 2130968825, 2130969007, 2130969018, 2130969175, 2130969215, 2130969216};
    public static final int[] attrsE = {2130968870, 2130968984, 2130968987};
    public static final int[] attrsF = {2130968970};
    public static final int[] attrsG = {16842904, 16842927, 2130968624, 2130969007, 2130969018, 2130969060, 2130969216, 2130969284, 2130969303};
    public static final int[] attrsH = {2130968834, 2130969009, 2130969101, 2130969178, 2130969179, 2130969180};
    public static final int[] attrsI = {2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210};
    public static final int[] attrsJ = {16842927, 2130968873};
}
