// Stand-in for Monkey X monkey.map: a String -> JSONDataItem map, ordered by the subclass's p_Compare in a sorted linked list.
package com.valnomex.square;

abstract class c_Map{
	c_Node m_first=null;
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Lookups walk the list in linear time, unlike Monkey's tree-based map.
	 */
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_first;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp<=0){
				return t_cmp==0 ? t_node : null;
			}
			t_node=t_node.m_succ;
		}
		return null;
	}
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		return t_node!=null ? t_node.m_value : null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_pred=null;
		c_Node t_node=m_first;
		while(t_node!=null && p_Compare(t_key,t_node.m_key)>0){
			t_pred=t_node;
			t_node=t_node.m_succ;
		}
		if(t_node!=null && p_Compare(t_key,t_node.m_key)==0){
			t_node.m_value=t_value;
			return false;
		}
		t_node=new c_Node().m_Node_new(t_key,t_value,t_node);
		if(t_pred==null){
			m_first=t_node;
		}else{
			t_pred.m_succ=t_node;
		}
		return true;
	}
	public final c_Node p_FirstNode(){
		return m_first;
	}
}
