// Stand-in for the com.star.lockpattern gesture lock library: own minimal implementation of the members this app calls.
package com.star.lockpattern.util;

import com.star.lockpattern.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a drawn pattern into the bytes that are stored, and checks a drawn pattern against them.
 */
public class LockPatternUtil {

    /** SHA-1 of the cells' indexes (0-8, row by row) in drawing order; null for no pattern. */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }
        byte[] indexes = new byte[pattern.size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(indexes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when pattern gives the stored bytes; false when nothing is stored. */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
        return password != null && Arrays.equals(patternToHash(pattern), password);
    }
}
