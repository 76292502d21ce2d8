/*
 * Shows an Item's consult pictures in a grid and opens a detail page for the one that is tapped.
 * initBundle reads the Item from "INTENT_ENTITY". initWidget tags each Consult with the item id
 * and with the image at the same index, then hands the list to PhotoConsultGridAdapter. A tap
 * copies the item's typeid onto the chosen Consult before
 * PageTransitionsUtils.jumpNoPhotoConsultDetailView opens it.
 */
package com.yl.helan.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.adapter.PhotoConsultGridAdapter;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Consult;
import com.yl.helan.bean.Item;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.util.PageTransitionsUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridConsultActivity extends BaseActivity {

    @BindView(R.id.grid)
    GridView mGridView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Overwritten with item.getConsultPic() in initWidget, and that value may be null.
     */
    private List<Consult> mConsultList = new ArrayList<Consult>();
    private PhotoConsultGridAdapter mGridAdapter;
    private Item  item;

    @Override
    protected void initBundle() {
        super.initBundle();
        item = (Item) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (item != null) {
            setActionBarTitle(item.getTitle());
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_consult;
    }

    @Override
    public void initWidget() {
        if(item == null){
            mEmptyLayout.setErrorType(3);
            return;
        }
        // A null consult list shows state 3 and leaves the grid with no adapter, so
        // onGridItemClick is never reached.
        mConsultList = item.getConsultPic();
        List<String> images = item.getImglists();
        if(mConsultList == null){
            mEmptyLayout.setErrorType(3);
        }else {
            int size = mConsultList.size();
            for(int i = 0; i < size; i++){
                Consult consult = mConsultList.get(i);
                consult.setItemId(item.getId());//将每组的ID设置为请求的ID
                // Images are paired by index: with three consults and two URLs, the third consult
                // gets no image because images.get(2) throws and is caught; a null images list
                // leaves every consult without one.
                try {
                    String image = images.get(i);
                    consult.setImageUrl(image);
                }catch (Exception e){

                }
            }
            mGridAdapter = new PhotoConsultGridAdapter(this, mConsultList);
            mGridView.setAdapter(mGridAdapter);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onGridItemClick(position);
                }
            });
            mEmptyLayout.setErrorType(4);
        }

    }

    private void onGridItemClick(final int position){
        Consult consult = mGridAdapter.getItem(position);
        if(consult != null){
            // The type is set at tap time on the adapter's own object, so the Consult carries it
            // when the detail page opens.
            consult.setType(item.getTypeid());
            PageTransitionsUtils.jumpNoPhotoConsultDetailView(this, consult);
        }
    }
}
