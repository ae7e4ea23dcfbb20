/*
 * Data holder whose single data field wraps three lists of name-only items, with every class
 * Serializable so the whole tree can be serialized.
 */
package com.ixvafen.slm.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LeimuBean implements Serializable {

	public leimu data;

	
	/**
	 * Non-static inner class, so each instance needs an enclosing LeimuBean.
	 */
	public class leimu implements Serializable {

		public ArrayList<neirong> danjia;

		public ArrayList<neirong> jiaoyi;

		public ArrayList<neirong> jisuan;
	}

	public class neirong implements Serializable {
		public String name;
	}
}
