/*
 * Plain data holder for a project item whose public fields mirror the JSON keys in the sample
 * comment.
 */
package com.ixvafen.bop.model;

public class Project {

	/**
	 *  "Id": 1,
            "Head": "/upload/1665162349e64a79bab9b32ba8fc34bd.jpg",
            "ProductId": 1,
            "Title": "1",
            "Content": "1",
            "PublishTime": "2017-05-03 16:34:45",
            "Path": "",
            "FavoriteNum": 0,
            "ScanNum": 0,
            "CommentNum": 0,
            "recondCount": 2
	 */
	public int Id;
	public String Head;
	public int ProductId;
	public String Title;
	public String Content;
	public String PublishTime;
	public String Path;
	public int FavoriteNum;
	public int ScanNum;
	/**
	 * CommentNum is declared float, while Id and the other counts are int.
	 */
	public float CommentNum;
	public int recondCount;
}
