/*
 * Holds the custom permission string declared by this application package.
 */
package com.joe.sangaria;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.joe.sangaria.permission.JPUSH_MESSAGE";
  }
}
