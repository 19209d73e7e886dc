/*
 * Drives the store-location list: loadLocations fetches a module, its subscriber renders the title
 * and a copy of its locations, and then one batch geocoding lookup runs for the flagged ones.
 * Results come back as locations with ids and coordinates, which are written into the same
 * location objects before the list renders again. The view must be set first, and destroy
 * unsubscribes every use case.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a store-locations module. The list shows at once; the locations marked to be placed by
 * their address are then geocoded together (keyed by location id), and the list shows again with
 * their coordinates.
 */
public class LocationListPresenterImp extends BasePresenter implements LocationListPresenter {

    private final BaseUseCase mGetModuleLocationUseCase;
    private final BaseUseCase mGetLatLngFromAddressUseCase;
    private final BaseUseCase mGetLatLngFromAddress2UseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private LocationListView mView;
    /**
     * Replaced by a new list on each module load; geocoding writes coordinates into its elements
     * in place, so the view receives the same objects again.
     */
    private List<LocationDataModuleModel> mLocations = new ArrayList<>();

    public LocationListPresenterImp(BaseUseCase getModuleLocationUseCase,
                                    BaseUseCase getLatLngFromAddressUseCase,
                                    BaseUseCase getLatLngFromAddress2UseCase,
                                    ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleLocationUseCase = getModuleLocationUseCase;
        mGetLatLngFromAddressUseCase = getLatLngFromAddressUseCase;
        mGetLatLngFromAddress2UseCase = getLatLngFromAddress2UseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    /**
     * Needed before loadLocations, which calls the view without a null check.
     */
    @Override
    public void setView(LocationListView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // Unsubscribing all three stops pending loads and lookups from calling back into a view
        // that is gone.
        mGetModuleLocationUseCase.unsubscribe();
        mGetLatLngFromAddressUseCase.unsubscribe();
        mGetLatLngFromAddress2UseCase.unsubscribe();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        // The geocoding key is read from this setting when the module result arrives, so it has to
        // be set before then to take effect.
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void loadLocations(String moduleId) {
        mView.showLoading();
        mGetModuleLocationUseCase.setParameter(moduleId);
        mGetModuleLocationUseCase.execute(new GetModuleLocationSubscriber());
    }

    /**
     * Each flagged location becomes a LocationBiz carrying only its id and address; the id is what
     * the results are matched on later.
     */
    private void detectLatLngFromAddress() {
        List<LocationBiz> toDetect = new ArrayList<>();
        for (LocationDataModuleModel location : mLocations) {
            if (location.isDetectAddressLocation()) {
                toDetect.add(mModuleModelDataMapper.transform(
                        new LocationModel(location.getId(), location.getAddress())));
            }
        }
        if (toDetect.isEmpty()) {
            return;
        }
        String apiKey = mBusinessSettingModel != null ? mBusinessSettingModel.getPlaceApiKey() : "";
        mGetLatLngFromAddress2UseCase.setParameters(toDetect, apiKey);
        mGetLatLngFromAddress2UseCase.execute(new DetectLatLngSubscriber());
    }

    private class GetModuleLocationSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz moduleBiz) {
            mView.hideLoading();
            // A null mapping ends here after the spinner is hidden, leaving the title and list as
            // they were.
            ModuleModel module = mModuleModelDataMapper.transformBaseModule(moduleBiz);
            if (module == null) {
                return;
            }
            mView.renderTitle(module.getModuleName());
            // A module of another type, or one without a list, yields an empty list, which still
            // renders and so clears the old entries.
            if (module instanceof LocationModuleModel
                    && ((LocationModuleModel) module).getLocations() != null) {
                // The list is copied but its elements are shared, so coordinates set later also
                // appear in the module's own location objects.
                mLocations = new ArrayList<>(((LocationModuleModel) module).getLocations());
            } else {
                mLocations = new ArrayList<>();
            }
            // Rendering before the lookup shows the list at once; e.g. three locations with one
            // flagged appear immediately, then again once that one is geocoded.
            mView.renderLocations(mLocations);
            detectLatLngFromAddress();
        }
    }

    /**
     * Each emitted list holds the geocoded locations of one lookup, keyed by location id.
     */
    private class DetectLatLngSubscriber extends DefaultSubscriber<List<LocationBiz>> {
        @Override
        public void onNext(List<LocationBiz> detected) {
            if (detected == null) {
                return;
            }
            // Every local location with an equal, non-null id takes the result, so duplicate ids
            // are all updated; e.g. a result with id "7", lat 1.5 and lng 2.5 sets both
            // coordinates on location "7".
            for (LocationBiz biz : detected) {
                for (LocationDataModuleModel location : mLocations) {
                    if (location.getId() != null && location.getId().equals(biz.getId())) {
                        location.setLocationLat(biz.getLat());
                        location.setLocationLong(biz.getLng());
                    }
                }
            }
            // Renders after each emitted list, even when no id matched.
            mView.renderLocations(mLocations);
        }
    }
}
