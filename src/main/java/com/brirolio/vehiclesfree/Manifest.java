/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.brirolio.vehiclesfree;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brirolio.vehiclesfree.permission.C2D_MESSAGE";
    }
}
