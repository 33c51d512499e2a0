package com.velvetor.stub;

/**
 * 占位类
 */
public class LoginChangedEvent {

}
