package sku

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The store price of one product, for a price label.
 */
class SkuViewModel : ViewModel() {
    /**
     * Must be set before the first read, or it throws UninitializedPropertyAccessException.
     */
    lateinit var price: LiveData<String>
}
