/*
 * Declares a handler method that takes the response text as a string.
 */
package com.solnonor.edu;

//课程表网络数据返回结构
public class QueryCalendarClassResHandle {
    public void Handle(String resData){

    }
}
