/*
 * Drives in-app purchases through a c_MonkeyStore: an open store gets requests directly, otherwise
 * the SKU is parked and the store is opened. A successful open replays unfinished purchases and
 * queries owned products, and that query's success sends the parked purchase. Successful buys go
 * to the data processor. Outcomes go to the active scene if it implements c_IPurchaseListener,
 * looked up at callback time.
 */
package com.valnomex.square;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete{
	c_IPurchaseDataProcessor m__dataProcessor;
	c_MonkeyStore m__store;
	String m__pendingSku;
	boolean m__hasPendingPurchase;
	boolean m__hasPendingRestore;
	public c_PurchaseManager() {
		super();
		m__dataProcessor=null;
		m__store=null;
		m__pendingSku="";
		m__hasPendingPurchase=false;
		m__hasPendingRestore=false;
	}
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor){
		this.m__dataProcessor=t_dataProcessor;
		this.m__store=new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
	public final void p_addProducts(String[] t_skus,int t_type){
		this.m__store.p_AddProducts(t_skus, t_type);
	}
	public final void p_openStore(){
		this.m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_id){
		return this.m__store.p_GetProduct(t_id);
	}
	public final c_IPurchaseListener p_getListener(){
		c_IPurchaseListener t_listener=null;
		if(bb_director.g_activeScene!=null){
			t_listener=bb_std_lang.as(c_IPurchaseListener.class, bb_director.g_activeScene);
		}
		return t_listener;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		c_IPurchaseListener t_listener=p_getListener();
		// A busy store rejects the request at once with code 2 instead of queueing it.
		if(this.m__store.p_IsBusy()){
			if(t_listener!=null){
				t_listener.p_onPurchaseComplete(2, null, 0, "");
			}
		} else {
			if(this.m__store.p_IsOpen()){
				c_Product t_product=m__store.p_GetProduct(t_sku);
				if(t_product!=null){
					this.m__store.p_BuyProductAsync(t_product, this);
				} else {
					if(t_listener!=null){
						t_listener.p_onPurchaseComplete((int)(-1), null, 0, "");
					}
					bb_std_lang.print("ERROR: product "+t_sku+" not found");
				}
			} else {
				// open the store first; the purchase is sent once owned products are loaded
				this.m__pendingSku=t_sku;
				this.m__hasPendingPurchase=true;
				p_openStore();
			}
		}
	}
	public final void p_OnBuyProductComplete2(int t_result,c_Product t_product,int t_quantity,String t_data){
		// Only result 0 credits the purchase; other codes are just passed on.
		if(t_result==0){
			this.m__dataProcessor.p_savePurchase(t_product, t_quantity);
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_result, t_product, t_quantity, t_data);
		}
	}
	/**
	 * Store callback without quantity or data; fills in 1 and an empty string.
	 */
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		p_OnBuyProductComplete2(t_result, t_product, 1, "");
	}
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_unfinished){
		if(t_result==0){
			//** handle unfinished purchases
			for(int t_i=0;t_i<bb_std_lang.length(t_unfinished);t_i=t_i+1){
				// Unfinished purchases are credited as successful buys before owned products are
				// fetched.
				p_OnBuyProductComplete(0, t_unfinished[t_i]);
			}
			this.m__store.p_GetOwnedProductsAsync(this);
		} else {
			// On failure each pending flag is cleared and reported with code 3, so a later request
			// starts fresh.
			c_IPurchaseListener t_listener=p_getListener();
			if(this.m__hasPendingRestore){
				this.m__hasPendingRestore=false;
				if(t_listener!=null){
					t_listener.p_onRestorePurchasesComplete(3, new c_Product[0]);
				}
			}
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase=false;
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(3, null, 0, "");
				}
			}
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
		if(t_result==0){
			this.m__dataProcessor.p_restorePurchases(t_products);
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase=false;
				// The parked purchase goes out only after the data processor has seen the owned
				// products.
				this.m__store.p_BuyProductAsync(m__store.p_GetProduct(this.m__pendingSku), this);
			}
		}
		// The restore notice follows every owned-products result, success or failure.
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_result, t_products);
		}
	}
}
