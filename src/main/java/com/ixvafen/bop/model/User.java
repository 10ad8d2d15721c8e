/*
 * Plain data holder for a user profile: identity, contact details, company, home area and address,
 * and image path.
 */
package com.ixvafen.bop.model;

public class User {
    public int UserId;
    public String UserName;
    public String RealName;
    public int Sex;
    public String UserPhone;
    public String Email;
    public String Company;
    public int HomeAreaId;
    public String HomeAddress;
    public String ImagePath;
}
