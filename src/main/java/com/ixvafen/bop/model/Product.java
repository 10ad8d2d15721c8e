package com.ixvafen.bop.model;

import java.io.Serializable;

/**
 * Description :	资源实体类
 */
public class Product implements Serializable{

	/**
	 * Serializable with a fixed version id, so changing fields should keep this id stable only if
	 * old serialized forms must still load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	  "id": 1,
      "Head": "/upload/1665162349e64a79bab9b32ba8fc34bd.jpg",
      "ProductId": 36,
      "Title": "企业综合评价指标体系",
      "Content": "企业综合评价指标体系",
      "PublishTime": "2017-05-03",
      "Path": "/upload/097e2129-1bea-4ecd-8790-44996bb0a78f.docx",
      "type": 2,
      "FavoriteNum": 2,
      "ScanNum": 41,
      "CommentNum": 0,
      "recondCount": 2,
      "ISFriend": 0
	 */
	public int id;
	public String Head;
	public int ProductId;
	public String Title;
	public String Content;
	public String PublishTime;
	public String Path;
	public int type;
	public int FavoriteNum;
	public int ScanNum;
	/**
	 * Declared float although the sample JSON gives an integer count.
	 */
	public float CommentNum;
	/**
	 * Key spelled recondCount to match the JSON, not recordCount.
	 */
	public int recondCount;
	public int ISFriend;
}
