/*
 * Declares an empty class with no fields or methods.
 */
package com.solnonor.edu;

public class MyteacherAttentionFragment {}
