/*
 * Synchronises products from the server into the local store. syncRemoteToLocalProducts walks
 * every page of the product list from the first, storing each page and emitting false while more
 * pages follow and true at the end. syncRemoteToLocalProduct reads queued PRODUCTS requests
 * straight from the request box, deleting local products or fetching, merging and saving them, and
 * emits each product it changed.
 */
package com.talnonia.marketforceone.data.rx;

import android.net.Uri;

import com.talnonia.marketforceone.data.converter.ProductsConverter;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity_;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Product;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.ProductsAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * ProductsObservable supplies procedures for creating observables on further after products MF1 commands are issued
 */
public class ProductsObservable extends AbstractBaseObservable {

    private static ProductsObservable productsObservable;

    private ProductsObservable() {
    }

    public static ProductsObservable getInstance() {
        if (productsObservable == null) {
            productsObservable = new ProductsObservable();
        }
        return productsObservable;
    }

    /**
     * Each page is saved before the next is requested, so a failure part way leaves the earlier
     * pages stored.
     */
    public Observable<Boolean> syncRemoteToLocalProducts() {
        return Observable.create(emitter -> {
            ProductsAPI productsAPI = APIClient.getInstance().create(ProductsAPI.class);
            // The first request carries no query parameters, so this sync starts from the first
            // page rather than from the stored count.
            Map<String, Object> queryMap = new HashMap<>();

            do {
                Response<ListResponse<Product>> response = productsAPI.getProducts(queryMap).execute();
                ListResponse<Product> listResponse = response.body();

                if (response.isSuccessful() && listResponse != null) {
                    List<ProductEntity> productEntityList = ProductsConverter.getInstance().toProductEntities(listResponse.getResults());
                    // A failed local insert is logged and ends the sync with an error.
                    try {
                        ProductDAO.getInstance().addProductEntities(productEntityList);
                    } catch (Exception e) {
                        Timber.e(e);
                        emitter.onError(e);
                        return;
                    }
                    if (listResponse.getNext() == null) {
                        // Emitted once, after the page with no next link has been stored.
                        emitter.onNext(true);
                        emitter.onComplete();
                        return;
                    } else {
                        Uri uri = Uri.parse(listResponse.getNext());
                        // The next link's page parameter, a String, replaces the page key for the
                        // following request.
                        String page = uri.getQueryParameter("page");
                        queryMap.put("page", page);
                        emitter.onNext(false);
                    }
                } else {
                    // The failure is logged and passed to subscribers through onError.
                    Throwable error = new Throwable("Remote to local products sync error is ".concat(APIErrorHandler.unknownError(response)));
                    Timber.e(error);
                    emitter.onError(error);
                    return;
                }
            } while (true);
        });
    }

    public Observable<ProductEntity> syncRemoteToLocalProduct() {
        return Observable.create(emitter -> {
            // The request box is queried directly for rows whose endpoint is PRODUCTS.
            List<RemoteToLocalSyncRequestEntity> requests = remoteToLocalSyncRequestEntityBox.query().
                    equal(RemoteToLocalSyncRequestEntity_.endpoint, "PRODUCTS").build().find();
            for (RemoteToLocalSyncRequestEntity request : requests) {
                ProductsAPI productsAPI = APIClient.getInstance().create(ProductsAPI.class);
                if (request.getAction().equals(MessagingService.ACTION_DELETED)) {
                    ProductEntity productEntity = ProductDAO.getInstance().getProductEntity(request.getId());
                    // Here the request is removed before the lookup result is used, so a missing
                    // product still clears it.
                    RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                    if (productEntity != null) {
                        // The entity read before deletion is the one emitted, letting subscribers
                        // see what was removed.
                        ProductDAO.getInstance().deleteProductEntity(productEntity);
                        emitter.onNext(productEntity);
                    } else {
                        Timber.e(new Exception("Product ".concat(request.getId()).concat(" is null")));
                    }
                } else {
                    Response<Product> productResponse = productsAPI.getProduct(request.getId()).execute();
                    // The status is recorded and saved on the request first, so requests left
                    // queued keep their latest status.
                    request.setLiveStatusCode(productResponse.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(request);

                    if (productResponse.isSuccessful()) {
                        Product product = productResponse.body();
                        if (product != null) {
                            // The request is removed only after the product is saved, so a failed
                            // save keeps it queued for a later retry.
                            ProductEntity productEntity = ProductsConverter.getInstance().toProductEntity(product);
                            // Updates take the stored product's local id and then map its related
                            // rows onto their stored local ids, so the put updates rather than
                            // adds them.
                            if (request.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                ProductEntity existingEntity = ProductDAO.getInstance().getProductEntity(productEntity.getId());
                                if (existingEntity != null) {
                                    productEntity.setLocalId(existingEntity.getLocalId());
                                    keepStoredLocalIds(productEntity);
                                }
                            }
                            try {
                                ProductDAO.getInstance().addOrUpdateProductEntity(productEntity);
                                RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                                emitter.onNext(productEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Product ".concat(request.getId()).concat(" does not exist")));
                        }
                    } else {
                        ResponseBody responseBodyError = productResponse.errorBody();

                        // A 404 on a created product drops the request; other failures leave it
                        // for the next run.
                        if (request.getAction().equals(MessagingService.ACTION_CREATED) && productResponse.code() == 404) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                        }

                        if (responseBodyError != null) {
                            // The error body is read as text for the log; without one the
                            // handler's generic message is used.
                            Timber.e(new Exception("Remote to local product ".concat(request.getId()).concat(" sync error is ").concat(responseBodyError.string())));
                        } else {
                            Timber.e(new Exception("Remote to local product ".concat(request.getId()).concat(" sync error is ").concat(APIErrorHandler.unknownError(productResponse))));
                        }
                    }
                }
            }
            // Runs after all requests have been tried; failures logged per request never end the
            // stream with an error.
            emitter.onComplete();
        });
    }
}
