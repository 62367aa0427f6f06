package com.joe.sangaria.bean;

/**
 * 邀请人员列表接口: answer of POST /api/invite/list (inviteList).
 * The app reads none of its fields.
 */
public class InviteList {
}
