// Stand-in for brl.monkeystore's MonkeyStore: no app store here; it opens with nothing owned and purchases answer unpaid.
package com.valnomex.square;

class c_MonkeyStore implements c_IAsyncEventSource{
	static boolean m_approveNext=false;
	c_Stack3 m_products=new c_Stack3().m_Stack_new();
	boolean m_open=false;
	Runnable m_answer=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	/**
	 * A test switch with no MonkeyStore counterpart: the next purchase answers with result 0
	 * instead of 3.
	 */
	static void m_ApproveNextPurchase(){
		m_approveNext=true;
	}
	/**
	 * t_type is ignored here.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(String t_id:t_ids){
			c_Product t_product=new c_Product().m_Product_new();
			t_product.identifier=t_id;
			m_products.p_Push(t_product);
		}
	}
	public final c_Product p_GetProduct(String t_id){
		c_Enumerator2 t_=m_products.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Product t_product=t_.p_NextObject();
			if(t_product.identifier.equals(t_id)){
				return t_product;
			}
		}
		return null;
	}
	public final boolean p_IsBusy(){
		return m_answer!=null;
	}
	public final boolean p_IsOpen(){
		return m_open;
	}
	final void p_Answer(Runnable t_answer){
		m_answer=t_answer;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		Runnable t_answer=m_answer;
		m_answer=null;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		t_answer.run();
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		p_Answer(()->{
			m_open=true;
			t_onComplete.p_OnOpenStoreComplete(0,new c_Product[0]);
		});
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		p_Answer(()->t_onComplete.p_OnGetOwnedProductsComplete(0,new c_Product[0]));
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		int t_result=m_approveNext?0:3;
		m_approveNext=false;
		p_Answer(()->t_onComplete.p_OnBuyProductComplete(t_result,t_product));
	}
}
