package com.ixvafen.bop.model;

/**
 * Fields match the JSON key names exactly, including capitals, so renaming breaks parsing.
 */
public class Level {

	/**
	 *  "Id": 1,
            "Code": "1",
            "Name": "一级学习体系",
            "Path": "/upload/b4593ead-b19d-4b21-9e58-06ef3ef5c7da.png",
            "Describe": "1",
            "Count": 70
	 */
	public int Id;
	public String Code;
	public String Name;
	public String Path;
	public String Describe;
	public int Count;
}
