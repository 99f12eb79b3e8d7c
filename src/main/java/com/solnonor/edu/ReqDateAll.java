/*
 * Plain data holder grouping a type string, a version and its payload.
 */
package com.solnonor.edu;

public class ReqDateAll {
    public String type;
    public int version;
    public ReqDateData data;
}
