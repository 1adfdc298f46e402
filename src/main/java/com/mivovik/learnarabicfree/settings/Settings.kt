/* Lists the app's in-app product; a tap asks to buy it. */
package com.mivovik.learnarabicfree.settings

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import store.ProductClickListener

class Settings : Activity() {
    /**
     * These are public fields so Java classes can reach the client and the loaded products.
     * products stays empty until the query succeeds.
     */
    @JvmField var iapClient: IapClient? = null
    @JvmField var products: List<ProductInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        list.onItemClickListener = ProductClickListener(this)
        iapClient = Iap.getIapClient(this)
        val req = ProductInfoReq()
        req.setPriceType(1)
        // Only PRODUCT_ID is requested, so the list holds at most the products returned for that
        // one id.
        req.productIds = listOf(PRODUCT_ID)
        // The adapter is set only on success, with product ids in the order returned, so a row
        // index matches the same index in products. On failure the list stays empty and the error
        // message is shown as a long toast.
        iapClient!!.obtainProductInfo(req).addOnSuccessListener {
            products = it.productInfoList
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, products.map { it.productId })
        }.addOnFailureListener { Toast.makeText(this, it.message, Toast.LENGTH_LONG).show() }
    }

    companion object {
        @JvmField var initMarker = 0
        const val PRODUCT_ID = "remove_ads"
    }
}
