/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.eltevio.owner.myhome;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.eltevio.owner.myhome.permission.C2D_MESSAGE";
    }
}
