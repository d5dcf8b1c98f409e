"""Stand-in for the content server behind http://compositions.example and http://api.example.

A small HTTP server for this machine that reads compositions.json beside it and answers the
app's three requests, as a proxy receives them (the app's JVM points http.proxyHost/proxyPort
here):
  /get_zuowen_list?page=N                                   newest first, 10 a page
  /search_zuowen_list?grade=&keywords=&worddes=&page=N      an empty or missing value matches all
  /get_detail_by_id/<id>                                    code 404 for an unknown id
Usage: python3 content_server.py [port]   (port 0 takes a free one); prints the port it serves on.
"""
import json
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PAGE_SIZE = 10
LIST_FIELDS = ("zw_id", "zw_name", "zw_typename", "zw_gradename", "zw_time", "zw_worddes")

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "compositions.json"), encoding="utf-8") as f:
    ROWS = sorted(json.load(f), key=lambda row: row["zw_time"], reverse=True)


def answer(code, value):
    return {"code": code, "time": time.strftime("%Y-%m-%d %H:%M:%S"), "lang": "zh", "source": 1, "value": value}


def page_of(rows, query):
    page = max(int(query.get("page", ["1"])[0]), 1)
    chunk = rows[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]
    return answer(200, {
        "pageindex": page,
        "pagesize": PAGE_SIZE,
        "total": len(rows),
        "pagenum": (len(rows) + PAGE_SIZE - 1) // PAGE_SIZE,
        "result": [{k: row[k] for k in LIST_FIELDS} for row in chunk],
    })


def search(query):
    def want(key):
        return query.get(key, [""])[0]
    grade, worddes, keywords = want("grade"), want("worddes"), want("keywords")
    return [row for row in ROWS
            if grade in ("", row["zw_gradename"]) and worddes in ("", row["zw_worddes"])
            and keywords in row["zw_name"]]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        if url.path == "/get_zuowen_list":
            body = page_of(ROWS, query)
        elif url.path == "/search_zuowen_list":
            body = page_of(search(query), query)
        elif url.path.startswith("/get_detail_by_id/"):
            wanted = url.path.rsplit("/", 1)[1]
            found = [row for row in ROWS if str(row["zw_id"]) == wanted]
            body = answer(200, found[0]) if found else answer(404, None)
        else:
            self.send_error(404)
            return
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, format, *args):
        sys.stderr.write("content server: %s\n" % (format % args))


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print(server.server_port, flush=True)
    server.serve_forever()
