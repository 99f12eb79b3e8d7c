/*
 * Declares an empty class with no fields or methods.
 */
package com.solnonor.edu.setting;

public class ExpressDetailAdapter {
}
