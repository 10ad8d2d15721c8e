/*
 * Generic response wrapper: status code, error message, record count, payload slots.
 */
package com.ixvafen.bop.model;

public class BaseEntityRes<T> {
	public T data;// 当前返回字段
	public int code;// 全局状态码
	public String error;// 全局消息
	public int recordcount;
	public T data1;
}
