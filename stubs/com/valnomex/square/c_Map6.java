// Stand-in for Monkey X monkey.map: a String -> WordData map, ordered by the subclass's p_Compare in a sorted linked list.
package com.valnomex.square;

abstract class c_Map6{
	c_Node7 m_first=null;
	public final c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node7 p_FindNode(String t_key){
		c_Node7 t_node=m_first;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp<=0){
				return t_cmp==0 ? t_node : null;
			}
			t_node=t_node.m_succ;
		}
		return null;
	}
	public final c_WordData p_Get(String t_key){
		c_Node7 t_node=p_FindNode(t_key);
		return t_node!=null ? t_node.m_value : null;
	}
	public final boolean p_Add7(String t_key,c_WordData t_value){
		c_Node7 t_pred=null;
		c_Node7 t_node=m_first;
		while(t_node!=null && p_Compare(t_key,t_node.m_key)>0){
			t_pred=t_node;
			t_node=t_node.m_succ;
		}
		if(t_node!=null && p_Compare(t_key,t_node.m_key)==0){
			// An existing key gets its value replaced, unlike Monkey's Map.Add, which leaves it
			// unchanged and returns False.
			t_node.m_value=t_value;
			return false;
		}
		t_node=new c_Node7().m_Node_new(t_key,t_value,t_node);
		if(t_pred==null){
			m_first=t_node;
		}else{
			t_pred.m_succ=t_node;
		}
		return true;
	}
	public final int p_Remove4(String t_key){
		c_Node7 t_pred=null;
		c_Node7 t_node=m_first;
		while(t_node!=null && p_Compare(t_key,t_node.m_key)>0){
			t_pred=t_node;
			t_node=t_node.m_succ;
		}
		if(t_node==null || p_Compare(t_key,t_node.m_key)!=0){
			return 0;
		}
		if(t_pred==null){
			m_first=t_node.m_succ;
		}else{
			t_pred.m_succ=t_node.m_succ;
		}
		return 1;
	}
	public final int p_Count(){
		int t_n=0;
		for(c_Node7 t_node=m_first;t_node!=null;t_node=t_node.m_succ){
			t_n+=1;
		}
		return t_n;
	}
	public final c_MapValues p_Values(){
		return new c_MapValues().m_MapValues_new(this);
	}
}
