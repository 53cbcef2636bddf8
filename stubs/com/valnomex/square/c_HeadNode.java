// Stand-in for Monkey X monkey.list: the head node of a List, linked to itself while the list is empty.
package com.valnomex.square;

class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
}
