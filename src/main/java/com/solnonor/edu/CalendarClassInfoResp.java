/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solnonor.edu;

class CalendarClassInfoResp {
}
