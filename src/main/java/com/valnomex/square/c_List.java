/*
 * Circular doubly linked list of JSON data items, built around a sentinel head node whose
 * successor is the first element and whose predecessor is the last. A node links itself in when it
 * is constructed, so AddLast inserts just before the head. Count walks from the head back round to
 * the head, so an empty list returns 0.
 */
package com.valnomex.square;

class c_List{
	c_Node2 m__head;
	public c_List(){
		this.m__head=new c_HeadNode().m_HeadNode_new();
	}
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		return new c_Node2().m_Node_new(this.m__head,this.m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		c_JSONDataItem[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_JSONDataItem t_data2=t_[t_2];
			t_2=t_2+1;
			p_AddLast(t_data2);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=this.m__head.m__succ;
		while(t_node!=this.m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
}
