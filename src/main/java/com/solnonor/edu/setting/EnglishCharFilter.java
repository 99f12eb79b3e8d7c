/*
 * Both the input filter and the static helper weight characters by code value. filter measures the
 * existing text first and then the incoming text, and trims whichever pushes the weighted total
 * past maxLen. calculateLength is a separate measure that filter does not call.
 */
package com.solnonor.edu.setting;

import android.text.InputFilter;
import android.text.Spanned;

//文本输入过滤器
//限制输入长度：单字节字符计1，其他字符计2，总长度不超过maxLen
public class EnglishCharFilter implements InputFilter{
    int maxLen = 0;
    public EnglishCharFilter(int maxlen){
        super();
        maxLen = maxlen;
    }
    /**
     * Counts half a unit per character up to 255 and one unit otherwise, then rounds. For "a中"
     * that gives 1.5, which rounds to 2; with doubleOther it is 3.
     */
    public static int calculateLength(CharSequence c, boolean doubleOther) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            char ascII = c.charAt(i);
            if (ascII <= 255)
                len += 0.5;
            else
                len += 1;
        }
        return (int) Math.round(doubleOther ? len * 2D : len);
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int destLen = 0;
        int sourceLen = 0;
        int i = 0;
        // Stops as soon as destLen passes maxLen, which leaves i one position past the character
        // that overflowed.
        while (destLen <= maxLen && i < dest.length()) {
            char c = dest.charAt(i++);
            if (c <= 255)
                destLen++;
            else
                destLen += 2;
        }

        if (destLen > maxLen)
        {
            return dest.subSequence(0, i-1);
        }

        i = 0;
        // Example with maxLen 4, dest "ab" and source "中文": destLen is 2, 中 brings the total to 4
        // and the loop continues, 文 brings it to 6 and the loop ends with i at 2.
        while (destLen+sourceLen <= maxLen && i < source.length()) {
            char c = source.charAt(i++);
            if (c <= 255)
                sourceLen++;
            else
                sourceLen += 2;
        }

        if (sourceLen+destLen > maxLen)
        {
            // In that example this returns "中", the prefix before the overflowing character.
            return source.subSequence(0, i-1);
        }

        // Returning null tells the framework to accept source unchanged.
        return null;
    }
}
