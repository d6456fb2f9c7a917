#!/usr/bin/env python3
"""sp.py hold|restore IDS... : moves branches of app/di2/SwitchingProvider.kt (the view-model
switch) to pending/SwitchingProvider.txt and back, with the imports only they use."""
import re, sys, os
ROOT='/work/wt/start'
SP=ROOT+'/src/main/java/app/di2/SwitchingProvider.kt'
PD=ROOT+'/pending/SwitchingProvider.txt'
def split(text):
    # returns head, branches(list of (id, text)), tail
    i=text.index('        return when (switchId) {\n')+len('        return when (switchId) {\n')
    j=text.index('            else -> throw AssertionError(switchId)')
    # include preceding comment lines before else in last branch? keep them with tail
    body=text[i:j]
    lines=body.split('\n')
    branches=[]; cur=[]; cid=None
    for ln in lines:
        m=re.match(r'^            (\d+) -> ', ln)
        if m:
            # comments just before belong to this branch: move trailing comment/blank lines of cur
            pre=[]
            while cur and (cur[-1].strip().startswith('//') or cur[-1].strip()==''):
                pre.insert(0,cur.pop())
            if cid is not None or cur:
                branches.append((cid,'\n'.join(cur)))
            cur=pre+[ln]; cid=int(m.group(1))
        else:
            cur.append(ln)
    trailing=[]
    while cur and (cur[-1].strip().startswith('//') or cur[-1].strip()==''):
        trailing.insert(0,cur.pop())
    branches.append((cid,'\n'.join(cur)))
    head=text[:i]; tail='\n'.join(trailing)+('\n' if trailing else '')+text[j:]
    if branches and branches[0][0] is None:
        head+=branches[0][1]+'\n'; branches=branches[1:]
    return head, branches, tail
def imports(text):
    return re.findall(r'^import ([\w.]+)(?: as (\w+))?$', text, re.M)
def load_pending():
    if not os.path.exists(PD): return [], []
    t=open(PD).read()
    imps=re.findall(r'^(import [\w.]+(?: as \w+)?)$', t, re.M)
    brs=re.split(r'^// branch (\d+)\n', t, flags=re.M)
    out=[]
    for k in range(1,len(brs),2):
        out.append((int(brs[k]), brs[k+1].rstrip('\n')))
    return imps, out
def save_pending(imps, brs):
    with open(PD,'w') as f:
        f.write('// start: branches of app/di2/SwitchingProvider.kt (the view-model switch) held out of the build until\n// the view models they build compile, and the imports only they use; each goes back into the switch then.\n')
        for i in dict.fromkeys(imps): f.write(i+"\n")
        for bid, b in sorted(brs): f.write(f'// branch {bid}\n{b}\n')
def main():
    cmd=sys.argv[1]; ids=set(int(x) for x in sys.argv[2:]) if len(sys.argv)>2 and sys.argv[2]!='all' else None
    text=open(SP).read()
    head,brs,tail=split(text)
    pimps,pbrs=load_pending()
    if cmd=='hold':
        keep=[b for b in brs if not (ids is None or b[0] in ids)]
        move=[b for b in brs if (ids is None or b[0] in ids)]
        pbrs=pbrs+move
    else:
        move=[b for b in pbrs if (ids is None or b[0] in ids)]
        pbrs=[b for b in pbrs if not (ids is None or b[0] in ids)]
        keep=sorted(brs+move)
    # recompute imports: an import is needed in SP if its simple/alias name is used in head/keep/tail
    allimps=[l for l in re.findall(r'^(import [\w.]+(?: as \w+)?)$', text, re.M)]+pimps
    allimps=list(dict.fromkeys(allimps))
    body=head+'\n'.join(b for _,b in keep)+'\n'+tail
    code_wo_imports=re.sub(r'^import .*$','',body,flags=re.M)
    def used(imp, code):
        m=re.match(r'import ([\w.]+)(?: as (\w+))?', imp); name=m.group(2) or m.group(1).split('.')[-1]
        return re.search(r'\b'+re.escape(name)+r'\b', code) is not None
    need=[i for i in allimps if used(i, code_wo_imports)]
    pend_code='\n'.join(b for _,b in pbrs)
    pneed=[i for i in allimps if i not in need and used(i, pend_code)]
    # rebuild head imports: replace the import block
    first=head.index('\nimport ')+1
    last=head.rindex('\nimport ')
    last=head.index('\n', last+1)+1
    newhead=head[:first]+'\n'.join(need)+'\n'+head[last:]
    open(SP,'w').write(newhead+'\n'.join(b for _,b in keep)+'\n'+tail)
    save_pending(pneed, pbrs)
    print('in switch:', [b for b,_ in keep]); print('pending:', sorted(b for b,_ in pbrs))
main()
