package com.joe.sangaria.bean;

/**
 * 邀请人员链接获取接口: answer of POST /api/invite/inviteLink (inviteLink).
 * The app reads none of its fields.
 */
public class InviteLink {
}
