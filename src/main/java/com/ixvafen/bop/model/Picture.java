/*
 * Image record holding a numeric id, a path and a name.
 */
package com.ixvafen.bop.model;

public class Picture {

	/**
	 * "Id": 1, "Name": ""
	 */
	public int Id;
	public String Path;
	public String Name;

}
