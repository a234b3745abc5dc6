/*
 * Shows the stored log lines in a list under its own toolbar, with a popup that either emails the
 * logs or deletes them. When the view is created, the toolbar buttons are wired to onClick, then
 * getListData is subscribed on the io scheduler and its result is wrapped in a LoggerListAdapter
 * on the main thread. The subscription is kept in mDisposable so onDestroyView can cancel it. The
 * popup's open state in isPopupWindowShow is shared by the toolbar button and the popup's own
 * buttons, and the adapter reads the fragment's inflater, list view and filter fields.
 */
package com.allaza.ivend_handheld.setup;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseFragment;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.FileUtils;
import com.allaza.ivend_handheld.utils.RxUtils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LogFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = LogFragment.class.getName();
    private View viewer;
    private Button sendLog;
    private LayoutInflater mInflater;
    private LoggerListAdapter mAdapter;
    private PopupWindow popupWindow;
    private boolean isPopupWindowShow;
    private ListView listView;
    private Disposable mDisposable;
    /**
     * addLine keeps only lines whose first character equals mFilters[mFilter].
     */
    private final char[] mFilters = {'D', 'E', 'I', 'V', 'W'};
    /**
     * -1 turns the level filter off; any other value must be 0 to 4, or the array lookup throws,
     * the catch in addLine logs it and the line is still added.
     */
    private int mFilter = -1;
    /**
     * Empty means no tag filter; otherwise addLine compares it, ignoring case, with the tag cut
     * out of each line.
     */
    private String mFilterTag = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewer = inflater.inflate(R.layout.fragment_log_status, container, false);
        // Both setup calls need viewer assigned first, since they look up their views through it.
        intiToolBarAndNavDrawer();
        initializeUIComponents();
        return viewer;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the pending load keeps onNext from setting an adapter on a list view that no
        // longer belongs to a shown view.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroyView();
    }

    private void intiToolBarAndNavDrawer() {

        AppCompatActivity parentActivity = ((AppCompatActivity) getActivity());
        Toolbar toolbar = (Toolbar) viewer.findViewById(R.id.log_status_toolbar);
        TextView saveTitle = (TextView) viewer.findViewById(R.id.title_log_toolbar);
        saveTitle.setText(getResources().getString(R.string.Common_DebugViewTitle));
        sendLog = (Button) viewer.findViewById(R.id.save_button_log_toolbar);
        // Removing the transformation method drops any all-caps styling, so the label shows
        // exactly as the string resource spells it.
        sendLog.setTransformationMethod(null);
        sendLog.setText(getResources().getString(R.string.Commom_ReportLog));
        sendLog.setCompoundDrawables(null, null, null, null);
        sendLog.setOnClickListener(this);
        final ImageButton backBtn = (ImageButton) toolbar.findViewById(R.id.back_button_log_toolbar);
        backBtn.setOnClickListener(this);
        // The toolbar draws its own title text and back button, so the action bar's title,
        // home-as-up and home button are all turned off.
        parentActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = parentActivity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initializeUIComponents() {
        listView = (ListView) viewer.findViewById(R.id.listView);
        // The logs are read on the io scheduler and delivered on the main thread because
        // setAdapter touches views; errors and completion are ignored, so a failed load leaves the
        // list without an adapter.
        getListData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<String> value) {
                        // Each emission replaces the adapter with a new one over the emitted list.
                        mAdapter = new LoggerListAdapter(value);
                        listView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Handles the report button and the toolbar back button.
        switch (v.getId()) {
            case R.id.save_button_log_toolbar:
                addPopupBtnClicked();
                break;
            case R.id.back_button_log_toolbar:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Acts as a toggle: the first press builds and shows a new popup, the next press dismisses it;
     * the send and clear handlers also reset the flag so the following press opens again.
     */
    public void addPopupBtnClicked() {

        if (isPopupWindowShow) {
            isPopupWindowShow = false;
            popupWindow.dismiss();
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.debug_popup, null);
            // A fresh popup and view are built on every open, so the button listeners below are
            // attached again each time.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            isPopupWindowShow = true;
            popupWindow.showAsDropDown(sendLog, 0, 0);
            final Button sendButton = (Button) popupView.findViewById(R.id.send_log);
            final Button clearButton = (Button) popupView.findViewById(R.id.clear_log);
            sendButton.setText(getResources().getString(R.string.Commom_ReportLog));
            clearButton.setText(getResources().getString(R.string.Common_Clear));
            sendButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    FileUtils.sendLogsToEmail(getActivity());
                    isPopupWindowShow = false;
                    popupWindow.dismiss();
                }
            });
            clearButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Deletes the stored logs, then empties the adapter too; mAdapter is still
                    // null if the load has not delivered yet.
                    Mylog.deleteLogs();
                    isPopupWindowShow = false;
                    if (mAdapter != null) {
                        mAdapter.clear();
                    }
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Wraps Mylog.getLogs in an observable; the cast requires that call to return an ArrayList.
     */
    public Observable<ArrayList<String>> getListData() {
        return RxUtils.makeObservable(new Callable<ArrayList<String>>() {
            @Override
            public ArrayList<String> call() throws Exception {
                return (ArrayList<String>) Mylog.getLogs();
            }
        });
    }

    /**
     * An inner class so it can reach the fragment's mInflater, listView and filter fields.
     */
    private class LoggerListAdapter extends BaseAdapter {
        private ArrayList<String> mLines;

        public LoggerListAdapter(ArrayList<String> value) {
            mLines = value;
            // Sets the fragment-level inflater that getView uses to create rows.
            mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mLines.size();
        }

        @Override
        public Object getItem(int position) {
            return mLines.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView listItemText = null;
            View view = convertView;
            // With an empty list the recycled view is returned unchanged.
            if (mLines != null && mLines.size() > 0) {
                final String itemText = mLines.get(position);
                if (view == null) {
                    // Get a new view
                    view = mInflater.inflate(R.layout.log_list_item, parent, false);
                    // Hold text view in view holder
                    listItemText = (TextView) view.findViewById(R.id.logListItemText);
                    listItemText.setTypeface(Typeface.MONOSPACE);
                    // The TextView is stored as the row's tag so recycled rows skip findViewById.
                    view.setTag(listItemText);
                } else {
                    listItemText = (TextView) view.getTag();
                }
                // Apply text
                if (itemText != null) {
                    listItemText.setText(itemText.trim());
                } else {
                    listItemText.setText("");
                }
                // Auto-scroll only when the user was already at the bottom: with 50 lines, drawing
                // position 49 while position 48 is the last visible one calls setSelection(49).
                if (position == mLines.size() - 1 && listView.getLastVisiblePosition() == position - 1) {
                    //Scroll to the last item:
                    listView.setSelection(mLines.size() - 1);
                }
            }
            return view;
        }

        /**
         * Filters one line and appends it; it does not call notifyDataSetChanged.
         */
        public void addLine(String line) {
            String filteredTag = "";
            try {
                if (mFilter != -1) {
                    char delimiter = mFilters[mFilter];
                    // An empty line makes charAt throw; the catch below logs it and the line is
                    // still added.
                    if (line.charAt(0) != delimiter)
                        return;
                }
                if (!mFilterTag.equals("")) {

                    if (line != null && line.length() != 0) {
                        // Below API 22 the tag runs from index 2 to the first '(', so "I/Net(42):
                        // x" yields "Net"; from API 22 it is the fixed columns 33 to 40.
                        if (Build.VERSION.SDK_INT < 22)
                            filteredTag = line.substring(2, line.indexOf("("));
                        else
                            filteredTag = line.substring(33, 41);
                    }

                    if (!mFilterTag.toLowerCase().equals(filteredTag.toLowerCase().trim()))
                        return;

                }
            } catch (Exception e) {
                Mylog.e(TAG, e.getLocalizedMessage());
            }
            // At 100 lines the list is emptied before adding, so the 101st line leaves a list of
            // one line rather than dropping only the oldest.
            if (mLines.size() == 100) {
                mLines.clear();
            }
            mLines.add(line);
        }

        /**
         * Notifying makes the ListView redraw at once with no rows.
         */
        public void clear() {
            mLines.clear();
            notifyDataSetChanged();
        }

        public void addLines(List<String> lines) {
            // A null or empty list adds nothing; every other line passes through the filters in
            // addLine.
            if (!CommonUtils.isListEmptyOrNull(lines)) {
                for (String line : lines) {
                    addLine(line);
                }
            }
        }

    }
}
