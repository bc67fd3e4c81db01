/*
 * Fetches the skin list once from initializeLogic, parses the JSON reply into listmap and shows it
 * through Listview1Adapter, one row per skin with picture and name. A tap copies that row's fields
 * plus the role into the Intent for the next screen. A failed request only shows its message as a
 * toast.
 */
package com.ixvoro.satya;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the skins that the "link" extra serves and opens InjectActivity with the one tapped.
 */
public class SkinselectActivity extends AppCompatActivity {
	
	/**
	 * Empty until the reply arrives, then replaced whole together with the adapter, so click
	 * positions index the list on screen.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private LinearLayout linear1;
	private ListView listview1;
	
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.skinselect);
		initialize(_savedInstanceState);
		// initializeLogic uses net and the listener built in initialize, so this order is
		// required.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		linear1 = findViewById(R.id.linear1);
		listview1 = findViewById(R.id.listview1);
		net = new RequestNetwork(this);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				i.setClass(getApplicationContext(), InjectActivity.class);
				// Each row must carry n, size, i, u and filezip, because every value is read with
				// toString.
				i.putExtra("n", listmap.get(_position).get("n").toString());
				// The role comes unchanged from the Intent that opened this screen.
				i.putExtra("role", getIntent().getStringExtra("role"));
				i.putExtra("size", listmap.get(_position).get("size").toString());
				i.putExtra("i", listmap.get(_position).get("i").toString());
				i.putExtra("u", listmap.get(_position).get("u").toString());
				i.putExtra("filezip", listmap.get(_position).get("filezip").toString());
				startActivity(i);
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Expects a JSON array of objects; Gson reads numbers as Double, so a numeric size
				// of 12 reaches the extras as "12.0".
				listmap = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				listview1.setAdapter(new Listview1Adapter(listmap));
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// _param2 is the exception message passed on by RequestNetwork.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {
		setTitle(getIntent().getStringExtra("role"));
		// The tag "skins" comes back to the listener, which does not read it.
		net.startRequestNetwork("GET", getIntent().getStringExtra("link"), "skins", _net_request_listener);
	}
	
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row position doubles as its id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// A recycled row keeps its old content, so the picture and name are set again on every
			// call.
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.skin, null);
			}
			
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// Key i holds the picture address, and n the name shown under it.
			Glide.with(getApplicationContext()).load(_data.get(_position).get("i").toString()).into(imageview1);
			textview1.setText(_data.get(_position).get("n").toString());
			
			return _view;
		}
	}
}
